/*
 * Maps integer item types to ItemHandler instances held in a SparseArray that the constructor
 * fills once; getHandler falls back to the handler stored for type 1.
 */
package unnamed;

import android.util.SparseArray;

public class ItemTypeRouter implements ItemHandlerProvider {
    private SparseArray<ItemHandler> handlers = new SparseArray<>();

    public ItemTypeRouter() {

        DefaultItemHandler defaultHandler = new DefaultItemHandler();
        Type3ItemHandler type3Handler = new Type3ItemHandler();
        Type5ItemHandler type5Handler = new Type5ItemHandler();

        handlers.put(17, defaultHandler);
        handlers.put(0x1, defaultHandler);

        handlers.put(0x3, type3Handler);
        handlers.put(0x5, type5Handler);

    }
    @Override
    public ItemHandler getHandler(int type) {
        // Types 17 and 1 share one DefaultItemHandler, and any unregistered type, e.g. 4, gets
        // that same handler through the lookup of 1.
        ItemHandler handler = handlers.get(type);
        if (handler == null) {
            handler = handlers.get(1);
        }
        return handler;
    }

}
