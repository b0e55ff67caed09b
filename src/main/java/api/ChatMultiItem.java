/*
 * Abstract root for adapter list items; subclasses supply the getItemType that MultiItemEntity
 * requires.
 */
package api;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class ChatMultiItem implements MultiItemEntity {
}
