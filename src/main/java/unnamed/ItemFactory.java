package unnamed;

/**
 * 工厂接口，负责生成Item实例
 */
public interface ItemFactory {

    /**
     * 创建Item实例
     * @param type item的类型
     * @return Item
     */
    Item createItem(int type);
}
