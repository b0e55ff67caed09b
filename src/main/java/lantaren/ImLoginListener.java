/*
 * Receives the IM account id and token when the IM login step reports them.
 */
package lantaren;

public interface ImLoginListener {
    //IM登录
    void onImLogin(String imAccId, String token);
}
