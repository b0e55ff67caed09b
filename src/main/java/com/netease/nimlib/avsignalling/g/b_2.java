/*
 * Implements SignallingService by building one request object per operation and submitting it to
 * the dispatcher from com.netease.nimlib.e.j_2.a(). Each public method returns null. The outcome
 * goes to the object from the inherited b(), which is either attached to the request or completed
 * by an anonymous handler that converts the response, or passes on its code r() when n() is false.
 * Compound operations chain requests inside handlers: call creates a channel, joins it and sends
 * the invite, and closes the channel when the join or invite fails with a code other than 200,
 * 10202 or 10201. acceptInviteAndJoin accepts before it joins. Argument checks throw
 * IllegalArgumentException.
 */
package com.netease.nimlib.avsignalling.g;

import android.text.TextUtils;

import com.netease.nimlib.avsignalling.e.d_2;
import com.netease.nimlib.avsignalling.e.e_2;
import com.netease.nimlib.avsignalling.e.f_2;
import com.netease.nimlib.avsignalling.e.h_2;
import com.netease.nimlib.avsignalling.e.i_2;
import com.netease.nimlib.avsignalling.e.l_2;
import com.netease.nimlib.avsignalling.e.m_2;
import com.netease.nimlib.e.g.c_2;
import com.netease.nimlib.o.j_2;
import com.netease.nimlib.o.k_2;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.avsignalling.SignallingService;
import com.netease.nimlib.sdk.avsignalling.builder.CallParamBuilder;
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.model.CallExParam;
import com.netease.nimlib.sdk.avsignalling.model.CallExResult;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;
import com.netease.nimlib.sdk.avsignalling.model.JoinAndAcceptParam;
import com.netease.nimlib.sdk.avsignalling.model.JoinAndAcceptResult;
import com.netease.nimlib.sdk.avsignalling.model.MemberInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 音视频信令服务
 */
public class b_2 extends j_2 implements SignallingService {

    @Override
    public InvocationFuture<ChannelBaseInfo> create(ChannelType channelType, String channelName, String extra) {
        // Checked before getValue(), so a null type raises IllegalArgumentException with this
        // message rather than a NullPointerException; the name and extra are not checked.
        a(channelType == null, "room type must not be null");
        com.netease.nimlib.e.d.a_2 signallingRequest = new f_2(channelType.getValue(), channelName, extra);
        // Attaches the value from b() to the request and submits it; unlike the handler-based
        // methods below, nothing converts the response here.
        signallingRequest.a(b());
        com.netease.nimlib.e.j_2.a().a(signallingRequest);
        return null;
    }

    @Override
    public InvocationFuture<Void> close(String channelId, boolean record, String extra) {
        // TextUtils.isEmpty is true for both null and "", so either one throws.
        a(TextUtils.isEmpty(channelId), "channelId must not be null");
        com.netease.nimlib.e.d.a_2 signallingRequest = new d_2(channelId, record, extra);
        signallingRequest.a(b());
        com.netease.nimlib.e.j_2.a().a(signallingRequest);
        return null;
    }

    @Override
    public InvocationFuture<ChannelBaseInfo> queryChannelInfo(String channelId) {
        // Unlike close and join, the channelId is not checked here.
        com.netease.nimlib.e.d.a_2 signallingRequest = new l_2(channelId);
        signallingRequest.a(b());
        com.netease.nimlib.e.j_2.a().a(signallingRequest);
        return null;
    }

    @Override
    public InvocationFuture<ChannelFullInfo> queryChannelFullInfo(String channelId) {
        // Sends the same l_2 request as queryChannelInfo, but a handler builds a ChannelFullInfo
        // from the response's a() and b() instead of attaching b() to the request.
        l_2 signallingRequest = new l_2(channelId);
        final k_2 callback = b();
        c_2 responseHandler = new c_2(signallingRequest) {
            @Override
            public void a(com.netease.nimlib.e.e.a_2 response) {
                // The base handler processes the response before the result is built.
                super.a(response);
                // n() selects the success path; otherwise only the code r() is passed on.
                if (response.n()) {
                    com.netease.nimlib.avsignalling.f.a_2 channelResponse =
                            (com.netease.nimlib.avsignalling.f.a_2) response;
                    ChannelFullInfo channelFullInfo = new ChannelFullInfo(channelResponse.a(), channelResponse.b());
                    callback.b(channelFullInfo).b();
                } else {
                    callback.a(response.r()).b();
                }
            }
        };
        // Only the handler is submitted; it carries the request it was built with.
        com.netease.nimlib.e.j_2.a().a(responseHandler);
        return null;
    }

    @Override
    public InvocationFuture<ChannelFullInfo> join(String channelName, long uid, String optionalInfo, boolean record) {
        // Delegates with msgIds and timeTag set to null.
        return join(channelName, uid, optionalInfo, record, null, null);
    }

    @Override
    public InvocationFuture<ChannelFullInfo> join(String channelId, long uid, String optionalInfo, boolean record, String msgIds, Long timeTag) {
        // Passes a null sdkVersionName and drops the returned value.
        join(channelId, uid, optionalInfo, record, msgIds, timeTag, null);
        return null;
    }

    @Override
    public InvocationFuture<ChannelFullInfo> join(String channelId, long uid, String optionalInfo, boolean record, String msgIds, Long timeTag, String sdkVersionName) {
        a(TextUtils.isEmpty(channelId), "channelId must not be null");
        // The request takes optionalInfo before uid, the reverse of this method's parameter order.
        com.netease.nimlib.e.d.a_2 signallingRequest = new com.netease.nimlib.avsignalling.e.j_2(channelId, optionalInfo,
                uid, record, msgIds, timeTag, sdkVersionName);
        signallingRequest.a(b());
        com.netease.nimlib.e.j_2.a().a(signallingRequest);
        return null;
    }

    @Override
    public InvocationFuture<Integer> queryChannelMemberCount(String channelName) {
        // Reuses the channel info query and counts the member list it returns.
        l_2 signallingRequest = new l_2(channelName);
        final k_2 callback = b();
        c_2 responseHandler = new c_2(signallingRequest) {
            @Override
            public void a(com.netease.nimlib.e.e.a_2 response) {
                super.a(response);
                if (response.n()) {
                    com.netease.nimlib.avsignalling.f.a_2 channelResponse =
                            (com.netease.nimlib.avsignalling.f.a_2) response;
                    ArrayList<MemberInfo> memberInfos = channelResponse.b();
                    // A null member list counts as 0; a list of 3 members gives 3.
                    int num = memberInfos != null ? memberInfos.size() : 0;
                    callback.b(Integer.valueOf(num)).b();
                } else {
                    callback.a(response.r()).b();
                }
            }
        };
        com.netease.nimlib.e.j_2.a().a(responseHandler);
        return null;
    }

    @Override
    public InvocationFuture<List<MemberInfo>> queryChannelMemberList(String channelName) {
        l_2 signallingRequest = new l_2(channelName);
        final k_2 callback = b();
        c_2 responseHandler = new c_2(signallingRequest) {
            @Override
            public void a(com.netease.nimlib.e.e.a_2 response) {
                super.a(response);
                if (response.n()) {
                    com.netease.nimlib.avsignalling.f.a_2 channelResponse =
                            (com.netease.nimlib.avsignalling.f.a_2) response;
                    ArrayList<MemberInfo> memberInfos = channelResponse.b();
                    // The member list is passed on as returned, which may be null.
                    callback.b(memberInfos).b();
                } else {
                    callback.a(response.r()).b();
                }
            }
        };
        com.netease.nimlib.e.j_2.a().a(responseHandler);
        return null;
    }

    @Override
    public InvocationFuture<Void> leave(String channelId, boolean record, String extra) {
        a(TextUtils.isEmpty(channelId), "channelId not be null");
        com.netease.nimlib.e.d.a_2 signallingRequest = new com.netease.nimlib.avsignalling.e.k_2(channelId, record, extra);
        signallingRequest.a(b());
        com.netease.nimlib.e.j_2.a().a(signallingRequest);
        return null;
    }

    @Override
    public InvocationFuture<Void> invite(InviteParamBuilder inviteParamBuiler) {
        // invite, cancelInvite, acceptInvite and rejectInvite share this shape and differ only in
        // the request class built from the builder.
        com.netease.nimlib.e.d.a_2 signallingRequest = new h_2(inviteParamBuiler.build());
        signallingRequest.a(b());
        com.netease.nimlib.e.j_2.a().a(signallingRequest);
        return null;
    }

    @Override
    public InvocationFuture<Void> cancelInvite(InviteParamBuilder inviteParamBuilder) {
        com.netease.nimlib.e.d.a_2 signallingRequest =
                new com.netease.nimlib.avsignalling.e.c_2(inviteParamBuilder.build());
        signallingRequest.a(b());
        com.netease.nimlib.e.j_2.a().a(signallingRequest);
        return null;
    }

    @Override
    public InvocationFuture<Void> acceptInvite(InviteParamBuilder inviteParamBuilder) {
        com.netease.nimlib.e.d.a_2 signallingRequest =
                new com.netease.nimlib.avsignalling.e.a_2(inviteParamBuilder.build());
        signallingRequest.a(b());
        com.netease.nimlib.e.j_2.a().a(signallingRequest);
        return null;
    }

    @Override
    public InvocationFuture<Void> rejectInvite(InviteParamBuilder inviteParamBuilder) {
        com.netease.nimlib.e.d.a_2 signallingRequest = new m_2(inviteParamBuilder.build());
        signallingRequest.a(b());
        com.netease.nimlib.e.j_2.a().a(signallingRequest);
        return null;
    }

    @Override
    public InvocationFuture<Void> sendControl(String channelId, String toAccid, String control) {
        // Only channelId is checked; toAccid and control go into the request unchecked.
        a(TextUtils.isEmpty(channelId), "channelId not be null");
        com.netease.nimlib.e.d.a_2 signallingRequest = new e_2(channelId, toAccid, control);
        signallingRequest.a(b());
        com.netease.nimlib.e.j_2.a().a(signallingRequest);
        return null;
    }

    @Override
    public InvocationFuture<ChannelFullInfo> acceptInviteAndJoin(InviteParamBuilder inviteParamBuilder, long uid) {
        // Delegates with msgIds and timeTag set to null.
        return acceptInviteAndJoin(inviteParamBuilder, uid, null, null);
    }

    @Override
    public InvocationFuture<ChannelFullInfo> acceptInviteAndJoin(InviteParamBuilder inviteParamBuilder, final long uid, final String msgIds, final Long timeTag) {
        // Built once, so the accept request and the later join use the same channel and invite
        // values.
        final com.netease.nimlib.avsignalling.d.c_2 inviteAcceptParam = inviteParamBuilder.build();
        com.netease.nimlib.avsignalling.e.a_2 signallingRequest =
                new com.netease.nimlib.avsignalling.e.a_2(inviteAcceptParam);
        final k_2 callback = b();
        c_2 responseHandler = new c_2(signallingRequest) {
            @Override
            public void a(com.netease.nimlib.e.e.a_2 response) {
                // A failed accept reports its code and stops; no join is attempted and nothing is
                // closed.
                if (!response.n()) {
                    callback.a(response.r()).b();
                    return;
                }
                // The join step gets a null sdkVersionName.
                b_2.this.a(callback, inviteAcceptParam, uid, msgIds, timeTag, null);
            }
        };
        com.netease.nimlib.e.j_2.a().a(responseHandler);
        return null;
    }

    @Override
    public InvocationFuture<ChannelFullInfo> call(CallParamBuilder callParamBuiler) {
        // The built call parameters are reused by the create, join and invite steps.
        final com.netease.nimlib.avsignalling.d.b_2 callParam = callParamBuiler.build();
        final k_2 callback = b();
        // Builds the same kind of request as create(), with d() and e() in the name and extra
        // positions.
        f_2 createChannelRequest =
                new f_2(callParam.a().getValue(), callParam.d(), callParam.e());
        c_2 responseHandler = new c_2(createChannelRequest) {
            @Override
            public void a(com.netease.nimlib.e.e.a_2 response) {
                if (!response.n()) {
                    // A failed create reports its code; no channel exists yet, so none is closed.
                    callback.a(response.r()).b();
                    return;
                }
                com.netease.nimlib.avsignalling.f.a_2 channelResponse =
                        (com.netease.nimlib.avsignalling.f.a_2) response;
                // The id assigned in the create response drives the join and invite steps.
                String channelId = channelResponse.a().getChannelId();
                b_2.this.a(callParam, channelId, callback);
            }
        };
        com.netease.nimlib.e.j_2.a().a(responseHandler);
        return null;
    }

    @Override
    public InvocationFuture<CallExResult> callEx(CallExParam callExParam) {
        final k_2 callback = b();
        // One request covers the whole compound call; the result combines the response's a(), b()
        // and c().
        com.netease.nimlib.avsignalling.e.b_2 createChannelRequest =
                new com.netease.nimlib.avsignalling.e.b_2(callExParam);
        c_2 responseHandler = new c_2(createChannelRequest) {
            @Override
            public void a(com.netease.nimlib.e.e.a_2 response) {
                if (!response.n()) {
                    callback.a(response.r()).b();
                    return;
                }
                com.netease.nimlib.avsignalling.f.a_2 channelResponse =
                        (com.netease.nimlib.avsignalling.f.a_2) response;
                CallExResult result = new CallExResult(channelResponse.a(), channelResponse.b(),
                        channelResponse.c());
                // Passes the result and then the response code before calling b().
                callback.a(result).a(response.r()).b();
            }
        };
        com.netease.nimlib.e.j_2.a().a(responseHandler);
        return null;
    }

    @Override
    public InvocationFuture<JoinAndAcceptResult> joinAndAccept(JoinAndAcceptParam param) {
        final k_2 callback = b();
        // Same single-request pattern as callEx, producing a JoinAndAcceptResult.
        i_2 createChannelRequest = new i_2(param);
        c_2 responseHandler = new c_2(createChannelRequest) {
            @Override
            public void a(com.netease.nimlib.e.e.a_2 response) {
                if (!response.n()) {
                    callback.a(response.r()).b();
                    return;
                }
                com.netease.nimlib.avsignalling.f.a_2 channelResponse =
                        (com.netease.nimlib.avsignalling.f.a_2) response;
                JoinAndAcceptResult result = new JoinAndAcceptResult(channelResponse.a(), channelResponse.b(),
                        channelResponse.c());
                callback.a(result).a(response.r()).b();
            }
        };
        com.netease.nimlib.e.j_2.a().a(responseHandler);
        return null;
    }

    /**
     * Joins the freshly created channel and then sends the invite.
     */
    private void a(final com.netease.nimlib.avsignalling.d.b_2 callParam, final String channelId, final k_2 callback) {
        // Join arguments come from the call: h() as optional info, f() as uid, g() as record, j()
        // and k() as msgIds and timeTag, with no sdkVersionName.
        com.netease.nimlib.avsignalling.e.j_2 joinRequest = new com.netease.nimlib.avsignalling.e.j_2(channelId,
                callParam.h(), callParam.f(), callParam.g(), callParam.j(), callParam.k(), null);
        c_2 responseHandler = new c_2(joinRequest) {
            @Override
            public void a(com.netease.nimlib.e.e.a_2 response) {
                if (!response.n()) {
                    // Closes the channel that call created, unless the code is 200, 10202 or
                    // 10201, before reporting the failure.
                    b_2.this.a(channelId, response.r());
                    callback.a(response.r()).b();
                    return;
                }
                com.netease.nimlib.avsignalling.f.a_2 channelResponse =
                        (com.netease.nimlib.avsignalling.f.a_2) response;
                final ChannelFullInfo channelFullInfo = new ChannelFullInfo(channelResponse.a(), channelResponse.b());
                // Only a successful join goes on to the invite.
                b_2.this.a(callParam, channelFullInfo, callback);
            }
        };
        com.netease.nimlib.e.j_2.a().a(responseHandler);
    }

    /**
     * Sends the invite after the caller has joined the channel.
     */
    private void a(final com.netease.nimlib.avsignalling.d.b_2 callParam, final ChannelFullInfo channelFullInfo, final
    k_2 callback) {
        // The invite targets the channel id from the join result, uses b() and c() from the call,
        // and copies custom info, the offline flag and the push config from the call.
        InviteParamBuilder inviteParamBuilder = new InviteParamBuilder(channelFullInfo.getChannelId(),
                callParam.b(), callParam.c());
        inviteParamBuilder.customInfo(callParam.h());
        inviteParamBuilder.offlineEnabled(callParam.g());
        inviteParamBuilder.pushConfig(callParam.i());
        h_2 signallingRequest = new h_2(inviteParamBuilder.build());
        c_2 responseHandler = new c_2(signallingRequest) {
            @Override
            public void a(com.netease.nimlib.e.e.a_2 response) {
                // response code 10201 is still reported as a result
                if (!response.n() && response.r() != 10201) {
                    // A failed invite after a successful join closes the joined channel unless the
                    // code is 200 or 10202.
                    b_2.this.a(channelFullInfo.getChannelId(), response.r());
                    callback.a(response.r()).b();
                } else {
                    // On success, or on code 10201, the caller gets the joined channel's info
                    // together with the code, and the channel stays open.
                    callback.a(channelFullInfo).a(response.r()).b();
                }
            }
        };
        com.netease.nimlib.e.j_2.a().a(responseHandler);
    }

    /**
     * Closes the channel after a failed call step, except for response codes 200, 10202 and 10201.
     */
    private void a(String channelId, int responseCode) {
        // For example, code 10201 leaves the channel open, while any other code, such as 500,
        // sends a close request with record false and no extra. That request has no b() attached,
        // and the log line is written as soon as it is submitted.
        if (responseCode != 200 && responseCode != 10202 &&
                responseCode != 10201) {
            com.netease.nimlib.e.j_2.a().a(new d_2(channelId, false, null));
            com.netease.nimlib.log.c.b.a_2.d("SignallingServiceRemote", "close channel for call err , channelID = " + channelId + ", responseCode = " + responseCode);
        }
    }

    /**
     * Joins the channel after the invite has been accepted.
     */
    private void a(final k_2 callback, final com.netease.nimlib.avsignalling.d.c_2 param,
                   long uid, String msgIds, Long timeTag, String sdkVersionName) {
        // Joins using the invite's a() as channel id, d() as optional info and e() as record, plus
        // the given uid, msgIds, timeTag and sdkVersionName.
        com.netease.nimlib.avsignalling.e.j_2 joinRequest = new com.netease.nimlib.avsignalling.e.j_2(param.a(),
                param.d(), uid, param.e(), msgIds, timeTag, sdkVersionName);
        c_2 responseHandler = new c_2(joinRequest) {
            @Override
            public void a(com.netease.nimlib.e.e.a_2 response) {
                if (!response.n()) {
                    callback.a(response.r()).b();
                    return;
                }
                com.netease.nimlib.avsignalling.f.a_2 channelResponse =
                        (com.netease.nimlib.avsignalling.f.a_2) response;
                com.netease.nimlib.avsignalling.d.a_2 channelInfo = channelResponse.a();
                ArrayList<MemberInfo> memberInfos = channelResponse.b();
                // Combines the channel info and member list; the caller receives it along with the
                // response code.
                ChannelFullInfo channelFullInfo = new ChannelFullInfo(channelInfo, memberInfos);
                callback.a(channelFullInfo).a(response.r()).b();
            }
        };
        com.netease.nimlib.e.j_2.a().a(responseHandler);
    }

    private void a(boolean arg, String errMsg) {
        // Throws when the condition is true, so callers pass the failure case, for example
        // channelType == null.
        if (arg) {
            throw new IllegalArgumentException(errMsg);
        }
    }
}
