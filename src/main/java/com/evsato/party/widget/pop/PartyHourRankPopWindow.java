/*
 * Shows a popup on a transparent background with the room's current hourly rank and a link to the
 * full rank page. bindJoinParty stores the party data and builds the rank sentence. The link click
 * reads the same stored data to get the page address, so bindJoinParty has to run first or the
 * click does nothing.
 */
package com.evsato.party.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evsato.lib_common.base.BaseWebViewActivity;
import com.evsato.lib_common.utils.SpannableStringUtils;
import com.evsato.lib_common.utils.Utils;
import com.evsato.party.R;
import com.evsato.party.entity.dto.JoinPartyDto;

import razerdp.basepopup.BasePopupWindow;

public class PartyHourRankPopWindow extends BasePopupWindow implements View.OnClickListener {
    private final TextView hourRankText;
    /**
     * Holds the data from the last bindJoinParty call so onClick can reach the rank page; it stays
     * null until then.
     */
    private JoinPartyDto joinParty;

    public PartyHourRankPopWindow(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.pop_party_hour_rank));
        setBackgroundColor(Utils.getColor(R.color.transparent));
        hourRankText = (TextView) findViewById(R.id.tv_hour_content);
        findViewById(R.id.tv_look_rank).setOnClickListener(this);
    }

    public void bindJoinParty(JoinPartyDto partyInfo) {
        this.joinParty = partyInfo;
        // A null party or room leaves the text as it was. The null is still stored, so a later
        // click on the link also returns early.
        if (joinParty == null || joinParty.getRoom() == null) {
            return;
        }
        // Rank 0 shows the not-ranked string. Rank 1 ends with the no-one-in-front string. Every
        // other rank adds hour_rank_before_diff. For example, rank 3 with a diff of 120 reads: the
        // hour-list text, the rank phrase around 3, a comma, then the far_from_last string, 120
        // and the value string.
        if (joinParty.getRoom().getHour_rank() == 0) {
            hourRankText.setText(R.string.not_in_list_yet);
        } else if (joinParty.getRoom().getHour_rank() == 1) {
            hourRankText.setText(
                    new SpannableStringUtils.Builder()
                            .append(getContext().getString(R.string.current_hour_list))
                            .append(getContext().getString(R.string.di) + joinParty.getRoom().getHour_rank() + getContext().getString(R.string.ming_txt)).setForegroundColor(Utils.getColor(R.color.red))
                            .append("，")
                            .append(getContext().getString(R.string.no_one_in_front))
                            .create()
            );
        } else {
            hourRankText.setText(
                    new SpannableStringUtils.Builder()
                            .append(getContext().getString(R.string.current_hour_list))
                            .append(getContext().getString(R.string.di) + joinParty.getRoom().getHour_rank() + getContext().getString(R.string.ming_txt)).setForegroundColor(Utils.getColor(R.color.red))
                            .append("，")
                            .append(getContext().getString(R.string.far_from_last) + joinParty.getRoom().getHour_rank_before_diff() + getContext().getString(R.string.sound_value))
                            .create()
            );
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_look_rank) {
            // Same guard as bindJoinParty: without room data there is no page address, so the
            // popup stays open.
            if (joinParty == null || joinParty.getRoom() == null) {
                return;
            }
            BaseWebViewActivity.start(getContext(), "", joinParty.getRoom().getHour_rank_page(), false, 0, 17);
            dismiss();
        }
    }
}
