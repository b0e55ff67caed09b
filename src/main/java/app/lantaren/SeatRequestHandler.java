/*
 * Adds one abstract operation to VideoCallController: requesting a LantaRenSeat with a
 * RequestCallback, which concrete subclasses implement.
 */
package app.lantaren;

import com.netease.nimlib.sdk.RequestCallback;
import com.evsato.lib_common.nertcvoiceroom.model.LantaRenSeat;

import lantaren.VideoCallController;

public abstract class SeatRequestHandler extends VideoCallController {
    public abstract void requestSeat(LantaRenSeat seat, RequestCallback callback);
}
