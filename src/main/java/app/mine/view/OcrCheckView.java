/*
 * OCR verification callbacks: the loaded OcrCheckDto, a RealCheckDto result, an upload URL with an
 * int type, a reset, and a Boolean save outcome.
 */
package app.mine.view;

import com.evsato.lib_common.base.MvpView;
import com.evsato.lib_common.entity.RealCheckDto;
import com.evsato.mine.entity.dto.OcrCheckDto;

public interface OcrCheckView extends MvpView {
    void onOcrCheckLoaded(OcrCheckDto info);

    void onOcrResult(RealCheckDto realCheckDto);

    /**
     * type goes with the URL so the screen knows which image slot the upload fills.
     */
    void onOcrUploaded(String url, int type);

    void onOcrReset();

    void onOcrSaved(Boolean result);

}
