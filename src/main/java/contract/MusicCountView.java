package contract;

import com.evsato.lib_common.base.MvpView;
import com.evsato.party.entity.MusicCountBean;

/**
 * The music scan screen: how many songs may still be uploaded, and the end of an upload.
 */
public interface MusicCountView extends MvpView {
    void onMusicCountLoaded(MusicCountBean countBean);

    void onUploadSubmitted();
}
