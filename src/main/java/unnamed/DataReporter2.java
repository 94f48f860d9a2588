/*
 * Sends device data reports and log messages through RPC service proxies, all built from one
 * client bound to a report URL. getInstance creates one shared instance lazily. report hands the
 * request to a ReportTask on a new thread, then polls the static lastResult, which getLastResult
 * and setLastResult read and write, until it is filled or about five minutes pass. logCollect
 * encodes a message, posts it through the bug-track service and reads a success flag from the JSON
 * reply.
 */
package unnamed;

import android.content.Context;

import com.alipay.android.phone.mrpc.core.aa;
import com.alipay.android.phone.mrpc.core.h;
import com.alipay.android.phone.mrpc.core.w;
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;
import org.json.JSONObject;

public class DataReporter2 implements DataReporter {
    public w rpcClient = null;
    public BugTrackMessageService bugTrackService = null;
    public DataReportService dataReportService = null;
    public static DataReporter2 instance;
    public static volatile DataReportResult lastResult;
    private static final Object REPORT_LOCK = new Object();

    /**
     * Only the first call's context and URL are used; later calls return the existing instance
     * whatever arguments they pass.
     */
    public static synchronized DataReporter2 getInstance(Context context, String reportUrl) {
        if (instance == null) {
            instance = new DataReporter2(context, reportUrl);
        }
        return instance;
    }

    public DataReporter2(Context context, String reportUrl) {
        aa rpcConfig2 = new aa();
        rpcConfig2.a(reportUrl);
        rpcClient = new h(context);
        bugTrackService = rpcClient.a(BugTrackMessageService.class, rpcConfig2);
        dataReportService = rpcClient.a(DataReportService.class, rpcConfig2);
    }


    @Override
    public DataReportResult report(DataReportRequest request) throws InterruptedException {
        if (null == request) {
            return null;
        }

        // Without a report service nothing is sent, and the previous lastResult is returned
        // unchanged.
        if (dataReportService != null) {
            // The lock lets only one report at a time clear and wait on the shared lastResult, so
            // concurrent calls cannot pick up each other's results.
            synchronized (REPORT_LOCK) {
                // the request runs on its own thread; poll until a result arrives or the wait runs out
                lastResult = null;
                new Thread(new ReportTask(this, request)).start();
                long maxWaitingTime = 300000;
                long waitingStep = 50;
                // Sleeps in 50 ms steps while the budget is not negative: starting at 300000, this
                // runs 6001 times, about 300 seconds, and then returns null if nothing arrived.
                while (lastResult == null && maxWaitingTime >= 0) {
                    Thread.sleep(waitingStep);
                    maxWaitingTime -= waitingStep;
                }
                return lastResult;
            }
        }

        return lastResult;
    }

    @Override
    public boolean logCollect(String message) throws JSONException {
        boolean ret = false;

        if (StringUtils.isBlank(message)) {
            return false;
        }
        if (bugTrackService != null) {
            String result = null;

            // A failure while encoding or in the remote call leaves result null, so the method
            // returns false.
            try {
                String postBody = StringUtils.encode(message);
                result = bugTrackService.logCollect(postBody);
            } catch (Throwable ignored) {
            }

            if (!StringUtils.isBlank(result)) {
                JSONObject jsonRet = new JSONObject(result);
                // The reply must hold a "success" entry; if it is missing, get throws
                // JSONException.
                ret = (Boolean) jsonRet.get("success");
            }
        }

        return ret;
    }


    public static DataReportService getDataReportService(DataReporter2 reporter) {
        return reporter.dataReportService;
    }

    public static DataReportResult getLastResult() {
        return lastResult;
    }

    public static DataReportResult setLastResult(DataReportResult message) {
        return lastResult = message;
    }


}
