package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

/**
 * 数据源接口，定义其结构
 * 
 */
public interface RecordSource {

	/**
	 * 取来源封装数据
	 */
	public KotlinType getRecord();

}
