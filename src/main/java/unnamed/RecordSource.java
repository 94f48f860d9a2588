package unnamed;

/**
 * 数据源接口，定义其结构
 * 
 */
public interface RecordSource {

	/**
	 * 取来源封装数据
	 */
	public RecordData getRecord();

}
