/*
 * Wraps one shared Gson instance, built with HTML escaping disabled, for converting objects to and
 * from JSON.
 */
package app.sud;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public abstract class JsonUtils {

    /**
     * 转为JSON
     *
     * @param object 对象
     * @return JSON
     */
    public static String toJson2(Object object) {
        return gson().toJson(object);
    }

    public static Object fromJson2(String json, Class clazz) {
        try {
            return gson().fromJson(json, clazz);
        } catch (Exception e) {
            // A parse failure is printed and the method returns null instead of throwing.
            e.printStackTrace();
        }
        return null;
    }

    public static Gson gson() {
        return GsonHolder.gson;
    }

    public static abstract class GsonHolder {

        /**
         * Created once, when the holder class is first loaded on the first gson() call.
         */
        public static Gson gson = new GsonBuilder()
                //禁止HTML转义
                .disableHtmlEscaping()
                .create();
    }

}
