package contract;

import com.evsato.lib_common.base.MvpView;
import com.evsato.trend.entity.CommentListItem;

import java.util.List;

/**
 * A post's comments: a page of them, and a comment deleted.
 */
public interface TrendCommentView extends MvpView {
    void onCommentList(List<CommentListItem> list);

    void onDeleteComment(boolean isDelete);
}
