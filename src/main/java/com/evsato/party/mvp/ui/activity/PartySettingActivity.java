/*
 * Edits a closed party room owned by the viewer. initData asks the presenter for the room's edit
 * data and the background choices, and showPartyEdit and showRoomBgIcons fill the form from them.
 * Tapping the cover picks an image for the presenter to upload, and showCoverUploaded keeps the
 * returned url. Save sends each changed field (name, new cover, picked background) as its own
 * review submission, then saves the room. commit() then joins the room through the API and
 * replaces this screen with PartyRoomActivity.
 */
package com.evsato.party.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.didi.drouter.annotation.Router;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.utils.ChoosePicUtils;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.lib_common.utils.RxUtil;
import com.evsato.party.R;
import com.evsato.party.adapter.PartySettingAdapter;
import com.evsato.party.entity.EditAuditFieldDto;
import com.evsato.party.entity.PartyEditBean;
import com.evsato.party.entity.dto.JoinPartyDto;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

import party.presenter.PartyEditPresenter;
import party.view.PartyEditView;

/**
 * The owner's settings of a closed party room ("roomId" the chat room, "id" the party room): its
 * name and announcement, cover and background. Saving sends the changed name, cover and background
 * for review, saves the announcement with the room's current name and then opens the room.
 */
@Router(uri = "/party/PartySettingActivity")
public class PartySettingActivity extends BaseMvpActivity<PartyEditView, PartyEditPresenter> implements PartyEditView {

    private String roomId;
    private String id;
    /**
     * Null until showPartyEdit runs; save() needs it for the room's current values.
     */
    private PartyEditBean bean;
    /** The uploaded cover's url, null until a new cover is chosen. */
    private String coverUrl;
    private EditText etName;
    private EditText etAnnouncement;
    private ImageView ivCover;
    private PartySettingAdapter adapter;

    @Override
    public PartyEditPresenter initPresenter() {
        return new PartyEditPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_party_setting;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        new ToolBarBuilder().showBack(true).build();
        roomId = getIntent().getStringExtra("roomId");
        id = getIntent().getStringExtra("id");
        etName = findViewById(R.id.et_content);
        etAnnouncement = findViewById(R.id.et_content2);
        ivCover = findViewById(R.id.iv_party_thumb);
        ivCover.setOnClickListener(v -> ChoosePicUtils.picSingle(this, true, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // An empty or null pick sends nothing. Only the first item is used, with its
                // cropped path when the picker cropped it and its original path otherwise.
                if (result != null && result.size() > 0) {
                    p.uploadCover(result.get(0).isCut() ? result.get(0).getCutPath() : result.get(0).getPath());
                }
            }

            @Override
            public void onCancel() {
            }
        }));
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new PartySettingAdapter(this);
        // The tap only marks a background in the adapter. save() reads the choice back through
        // getSelectedValue and submits it only when that is non-null.
        adapter.setOnItemClickListener((a, view, position) -> adapter.selectBg(position));
        rv.setAdapter(adapter);
        findViewById(R.id.tv_open_party).setOnClickListener(v -> save());
    }

    @Override
    protected void initData() {
        p.loadPartyEdit(id);
        p.loadParties();
    }

    /** Sends what changed for review, then saves the room; commit() follows the save. */
    private void save() {
        // Tapping the open button before the room's data has loaded does nothing.
        if (bean == null) {
            return;
        }
        String name = etName.getText().toString().trim();
        // The name is submitted only if the trimmed text is non-empty and differs from the loaded
        // name. For example, a loaded "Room A" and a typed " Room A " trim to equal strings, so
        // nothing is sent.
        if (!TextUtils.isEmpty(name) && !name.equals(bean.room_name)) {
            EditAuditFieldDto dto = new EditAuditFieldDto();
            dto.field = "room_name";
            dto.value = name;
            // Each submitEdit call carries exactly one of the three field forms (plain, background
            // or image) and passes null for the other two.
            p.submitEdit(dto, id, this, null, null);
        }
        // Set only by showCoverUploaded, so a cover is submitted only after an upload has
        // answered.
        if (coverUrl != null) {
            EditAuditFieldDto.EditAuditFieldImgDtoInner img = new EditAuditFieldDto.EditAuditFieldImgDtoInner();
            img.field = "icon";
            img.image = coverUrl;
            p.submitEdit(null, id, this, null, img);
        }
        String bg = adapter.getSelectedValue();
        if (bg != null) {
            EditAuditFieldDto.EditAuditFieldDtoInner inner = new EditAuditFieldDto.EditAuditFieldDtoInner();
            inner.field = "background";
            inner.value = bg;
            p.submitEdit(null, id, this, inner, null);
        }
        // Everything except the announcement comes from the loaded bean, so the typed name reaches
        // the server only through the review submission above.
        p.saveParty(bean.room_name, bean.is_mute, bean.microphone_pattern,
                etAnnouncement.getText().toString(), bean.title, id, bean.live_type);
    }

    @Override
    public void showRoomBgIcons(List icons) {
        adapter.setList(icons);
    }

    @Override
    public void showSubmitResult(String result) {
    }

    @Override
    public void showCoverUploaded(String localPath, String url) {
        // The url is kept for save(). The preview shows the local file, so it needs no download.
        coverUrl = url;
        GlideUtils.loadImage(this, ivCover, localPath);
    }

    /** A field still under review (-1) can't be edited again. */
    @Override
    public void showAuditStatus(int status) {
        etName.setEnabled(status != -1);
    }

    @Override
    public void showPartyEdit(PartyEditBean bean) {
        // Stored before the fields are filled so that save() stops returning early from here on.
        this.bean = bean;
        etName.setText(bean.room_name);
        etAnnouncement.setText(bean.announcement);
        GlideUtils.loadImage(this, ivCover, bean.icon);
        p.updateStatus(id, "room_name", 0);
    }

    /** The room is saved: join it as the Me tab's party row does for an open room. */
    @Override
    public void commit() {
        // id must be a numeric string, because Long.parseLong throws on null or non-digits. The
        // request is added to mCompositeDisposable, which ties it to the activity's disposables.
        mCompositeDisposable.add(p.api.joinLeaveRoom(Long.parseLong(id), "in").compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<JoinPartyDto>>() {
                    @Override
                    public void onSuccess(BaseResponse<JoinPartyDto> response) {
                        Intent intent = new Intent(PartySettingActivity.this, PartyRoomActivity.class);
                        intent.putExtra("roomId", roomId);
                        intent.putExtra("id", id);
                        // The room type comes from the join response, not from the bean loaded
                        // earlier.
                        intent.putExtra("roomType", response.getData().getRoom().getLive_type());
                        intent.putExtra("isPushSuccess", true);
                        // The cast requires JoinPartyDto to be Parcelable. The room screen gets
                        // the whole join result.
                        intent.putExtra("partyData", (Parcelable) response.getData());
                        startActivity(intent);
                        // Finishing removes the settings screen, so Back from the room does not
                        // return here.
                        finish();
                    }
                }));
    }
}
