package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * The suspend lambda that combines the WeChat nickname with the local one into the profile's display name: the
 * WeChat nickname when it is not blank, else the local nickname.
 */
public final class NicknameCombiner extends SuspendLambdaBase implements Function3 {
    private String wechatNickname;
    private String userNickname;

    public NicknameCombiner(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public Object invoke(Object wechat, Object user, Object completion) {
        NicknameCombiner call = new NicknameCombiner(3, (Continuation) completion);
        call.wechatNickname = (String) wechat;
        call.userNickname = (String) user;
        return call.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    /** A two-parameter lambda is started through invoke only, as in kotlin. */
    @Override
    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    protected Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        boolean blank = StringUtils.isBlank(wechatNickname);
        return new DisplayName(blank ? userNickname : wechatNickname, blank);
    }
}
