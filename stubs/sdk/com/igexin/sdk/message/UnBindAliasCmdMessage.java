// Stand-in for the Getui push SDK (com.igexin.sdk), which no registry serves: it registers nothing and delivers nothing by itself.
package com.igexin.sdk.message;

public class UnBindAliasCmdMessage extends GTCmdMessage {
    private String sn;
    private String code;

    public String getSn() { return sn; }
    public void setSn(String sn) { this.sn = sn; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
}
