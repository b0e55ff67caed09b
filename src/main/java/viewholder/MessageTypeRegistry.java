package viewholder;

import com.evsato.chat.model.FateInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Which view holder shows each kind of "fate" list entry (no kind is known to the first commit, so none is listed).
 */
public final class MessageTypeRegistry {

    private static final Map<Integer, Class<? extends BaseFateViewHolder>> HOLDERS = new LinkedHashMap<>();

    private MessageTypeRegistry() {
    }

    public static List<Class> viewHolderClasses() {
        return new ArrayList<>(HOLDERS.values());
    }

    public static Class viewHolderClassFor(FateInfo item) {
        return HOLDERS.get(item.getItemType());
    }
}
