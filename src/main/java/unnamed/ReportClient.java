/*
 * Lazily created singleton LogCollector that forwards to a DataReporter from ReporterFactory.
 * getInstance must run before send or logCollect, because both use the static reporter. Once the
 * instance exists, later context and appId values are ignored. A null context returns null.
 */
package unnamed;

import android.content.Context;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;

import org.json.JSONException;

public class ReportClient implements LogCollector {

    public static LogCollector instance;
    public static DataReporter reporter;

    public static LogCollector getInstance(Context context, String appId) {
        if (context == null) {
            return null;
        }
        if (instance == null) {
            reporter = ReporterFactory.create(context, appId);
            instance = new ReportClient();
        }
        return instance;
    }

    @Override
    public LogResult send(LogEntry logEntry) throws InterruptedException {
        // Converts the entry into a request, reports it, then converts the reporter's reply into a
        // LogResult.
        DataReportRequest dataReportRequest = LogConverter.toRequest(logEntry);
        return LogConverter.toResult(reporter.report(dataReportRequest));
    }

    @Override
    public boolean logCollect(String type) throws JSONException {
        return reporter.logCollect(type);
    }
}
