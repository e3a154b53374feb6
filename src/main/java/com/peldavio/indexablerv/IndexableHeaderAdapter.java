package com.peldavio.indexablerv;

import java.util.List;

/**
 * Rows shown above the indexed entities (IndexableLayout.addHeaderAdapter).
 */
public abstract class IndexableHeaderAdapter<T> extends AbstractHeaderFooterAdapter<T> {

    public IndexableHeaderAdapter(String index, String indexTitle, List<T> datas) {
        super(index, indexTitle, datas);
    }
}
