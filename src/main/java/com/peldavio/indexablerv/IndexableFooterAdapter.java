package com.peldavio.indexablerv;

import java.util.List;

/**
 * Rows shown below the indexed entities (IndexableLayout.addFooterAdapter).
 */
public abstract class IndexableFooterAdapter<T> extends AbstractHeaderFooterAdapter<T> {

    public IndexableFooterAdapter(String index, String indexTitle, List<T> datas) {
        super(index, indexTitle, datas);
    }
}
