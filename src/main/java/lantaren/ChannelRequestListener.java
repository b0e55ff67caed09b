/*
 * Given a call id and a RequestCallback through which a LiveTokenDto is delivered.
 */
package lantaren;

import com.evsato.lib_common.entity.LiveTokenDto;
import com.netease.nimlib.sdk.RequestCallback;

public interface ChannelRequestListener {
    void onRequest(long callId, RequestCallback<LiveTokenDto> cb);
}
