package com.peldavio.common.host;

/**
 * The backends the app can talk to. HostManager picks one by soleDescription (the stored setting
 * "app_host_manager_store_key") and falls back to RELEASE. Both run on this machine: the app's
 * backend answers at http://127.0.0.1:8080/api/fbapp/ and serves its rule pages under /agree/.
 */
public enum SSHost {
    RELEASE("release",
            "http://127.0.0.1:8080/api/fbapp/",
            "",
            "http://127.0.0.1:8080/agree/fab_rule.html",
            "http://127.0.0.1:8080/agree/point_rule.html",
            "fabriqueheaderky",
            "",
            "http://127.0.0.1:8080/api/fbapp/"),
    DEV01("dev01",
            "http://127.0.0.1:8080/api/fbapp/",
            "",
            "http://127.0.0.1:8080/agree/fab_rule.html",
            "http://127.0.0.1:8080/agree/point_rule.html",
            "fabriqueheaderky",
            "",
            "http://127.0.0.1:8080/api/fbapp/");

    /** The name the host is stored under. */
    private final String soleDescription;
    private final String appHostUrl;
    private final String buglyId;
    private final String fabRuleUrl;
    private final String pointRuleUrl;
    private final String headerFtbAesKey;
    /** Key of the request encryption; empty takes the app's default. */
    private final String encrypt_key;
    private final String fbTrackerRrl;

    SSHost(String soleDescription, String appHostUrl, String buglyId, String fabRuleUrl,
           String pointRuleUrl, String headerFtbAesKey, String encryptKey, String fbTrackerRrl) {
        this.soleDescription = soleDescription;
        this.appHostUrl = appHostUrl;
        this.buglyId = buglyId;
        this.fabRuleUrl = fabRuleUrl;
        this.pointRuleUrl = pointRuleUrl;
        this.headerFtbAesKey = headerFtbAesKey;
        this.encrypt_key = encryptKey;
        this.fbTrackerRrl = fbTrackerRrl;
    }

    public String getSoleDescription() {
        return soleDescription;
    }

    /** Base url of the app's API, ending in "/". */
    public String getAppHostUrl() {
        return appHostUrl;
    }

    public String getBuglyId() {
        return buglyId;
    }

    public String getFabRuleUrl() {
        return fabRuleUrl;
    }

    public String getPointRuleUrl() {
        return pointRuleUrl;
    }

    public String getHeaderFtbAesKey() {
        return headerFtbAesKey;
    }

    public String getEncrypt_key() {
        return encrypt_key;
    }

    /** Base url the tracking events are sent to. */
    public String getFbTrackerRrl() {
        return fbTrackerRrl;
    }
}
