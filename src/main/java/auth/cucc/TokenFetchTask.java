/*
 * Picks how to fetch a login token for the device's operator, after arming a timeout. CMCC, or a
 * CTCC or CUCC operator whose two stored flags allow it, goes straight to the owner's token
 * request. Otherwise FeaturedCampaignHolder or the owner's cached request takes over. Exceptions
 * go to the owner's failure callback.
 */
package auth.cucc;

import app.account.LoginHelper;
import config.ProtocolConfig;
import core.NetworkHelper;
import app.net.AppHelper;
import app.auth.StatsUtil;
import app.auth.TimeOutScheduler;

public final class TokenFetchTask implements Runnable {
    public final TokenManager owner;
    public final int requestType;
    public final long startTime;
    public final long beginTime;
    public final long upTime;

    public TokenFetchTask(TokenManager owner, long startTime, long beginTime, long upTime) {
        this.owner = owner;
        this.requestType = 4;
        this.startTime = startTime;
        this.beginTime = beginTime;
        this.upTime = upTime;
    }

    @Override
    public final void run() {
        try {
            String operator = ClickListener2.getInstance().getOperator(owner.context);
            // The stored value is in seconds and defaults to 4. It is scaled to milliseconds for
            // the scheduler, so 4 becomes 4000, and it is armed before any branch is chosen.
            int timeoutSeconds = StatsUtil.getInt(owner.context, "cl_jm_e8", 4);
            TimeOutScheduler.scheduleTimeout((long) timeoutSeconds * 1000L,
                    startTime, beginTime, upTime, owner.callback, operator);
            AppHelper.verboseLog("startGetToken operator", operator, "delay", timeoutSeconds);
            // The defaults 0 and 1 apply to any operator other than CTCC or CUCC, so such
            // operators never take the direct request below and fall through to the status check.
            int hasMobile = 0, hasUnicom = 1;
            if ("CMCC".equals(operator)) {
                owner.startTokenRequest(operator, startTime, beginTime, upTime);
                return;
            } else if ("CTCC".equals(operator)) {
                hasMobile = StatsUtil.getInt(owner.context, "cl_jm_d6", 0);
                hasUnicom = StatsUtil.getInt(owner.context, "cl_jm_e5", 1);
            } else if ("CUCC".equals(operator)) {
                // A true result means the Unicom request was handled, so nothing else runs here
                // except the finally reset.
                if (FeaturedCampaignHolder.getInstance().handleUnicomRequest(requestType, startTime, beginTime, upTime, operator)) return;
                hasMobile = StatsUtil.getInt(owner.context, "cl_jm_d5", 0);
                hasUnicom = StatsUtil.getInt(owner.context, "cl_jm_e4", 1);
            }
            // The direct request needs the first flag at 1 and the second non-zero. For example,
            // CTCC with defaults 0 and 1 fails this test and goes on to the status check.
            if (hasMobile == 1 && hasUnicom != 0) {
                owner.startTokenRequest(operator, startTime, beginTime, upTime);
                return;
            }
            int status = ProtocolConfig.initState.get();
            boolean hasNetwork = NetworkHelper.getInstance().isNetworkAvailable(owner.context);
            AppHelper.verboseLog("startGetToken status", status, hasNetwork);
            String f7Value = StatsUtil.getString(owner.context, "cl_jm_f7", "");
            // The cached flow needs a non-zero state, a network and a stored "cl_jm_f7" value
            if (status == 0 || !hasNetwork || LoginHelper.isEmpty(f7Value)) {
                FeaturedCampaignHolder.getInstance().requestToken(startTime, operator, beginTime, requestType);
            } else {
                owner.startCachedTokenRequest(ProtocolConfig.tokenConfig, startTime, beginTime, upTime);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            AppHelper.traceLog("startGetToken Exception", ex);
            owner.callback.getTokenFailed(
                    com.chuanglan.shanyan_sdk.a.b_2.SDK_EXCEPTION_CODE.a(),
                    com.chuanglan.shanyan_sdk.a.b_2.SDK_EXCEPTION_CODE.b(),
                    com.chuanglan.shanyan_sdk.a.b_2.SDK_EXCEPTION_CODE.c(),
                    com.chuanglan.shanyan_sdk.a.b_2.SDK_EXCEPTION_CODE.d()
                            + "startGetToken--Exception_e=" + ex,
                    "Unknown_Operator", startTime, beginTime, upTime);
        } finally {
            // This runs on every exit, including the early returns and the exception path, so the
            // shared request state is always cleared to 0.
            ProtocolConfig.requestState.set(0);
        }
    }
}
