// Stand-in for the Qiyu customer service SDK (com.qiyukf), which no registry serves: it opens nothing remote.
package com.qiyukf.unicorn.api;

/** The user the chat is for: id and a JSON array of labelled data. */
public class YSFUserInfo {
    public String userId;
    public String data;
    public String authToken;
}
