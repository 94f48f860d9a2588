/*
 * Contract for sending a DataReportRequest and getting a DataReportResult back, plus a separate
 * call that takes log data as a String.
 */
package unnamed;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;

public interface DataReporter {
	/**
	 * 上报数据
	 */
	DataReportResult report(DataReportRequest request) throws InterruptedException;

	/**
	 * 收集日志
	 */
	boolean logCollect(String request) throws JSONException;

}
