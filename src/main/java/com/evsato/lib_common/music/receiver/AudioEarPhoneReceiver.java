package com.evsato.lib_common.music.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import com.evsato.lib_common.music.service.PlayService;

/**
 * Hears the headphones being pulled out while music plays (PlayService registers it only then) and
 * pauses the music, so it does not go on through the speaker.
 */
public class AudioEarPhoneReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
            PlayService.start(context, "TYPE_START_PAUSE");
        }
    }
}
