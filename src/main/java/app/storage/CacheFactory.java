/*
 * Builds an AppCache from the application Context of the given Context; context must not be null.
 */
package app.storage;

import android.content.Context;

import cache.Cache;
import cachestore.AppCache;

public abstract class CacheFactory {
    /**
     * 创建，使用应用级 Context
     */
    public static Cache create(Context context){
        return new AppCache(context.getApplicationContext());
    }
}
