package unnamed;

/**
 * 对所支持类型的值进行转换。
 */
public interface ValueMapper
{
    
     /**
     * 判断是否支持给定的类。
     * @param clazz 要检查的类
     * @return 支持时返回 true
     */    
    public boolean isSupported(Class<?> clazz);
    
    /**
     * 转换给定的对象。
     * @param value 要转换的对象
     * @return 转换后的对象
     */     
    public Object transform(Object value);
    
}
