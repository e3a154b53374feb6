package com.peldavio.indexablerv;

/**
 * An item of an indexed list: getFieldIndexBy gives the text whose first letter files it under an
 * index letter; the list writes the field back and gives the pinyin of it.
 */
public interface IndexableEntity {

    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    void setFieldPinyinIndexBy(String pinyin);
}
