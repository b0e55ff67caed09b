/*
 * Wraps the intimacy DAO of DbDatabase in RxJava Observables behind a lazily created singleton.
 * Each public method builds an Observable whose subscribe step runs one DAO call on an io thread,
 * then delivers the result and completion on the Android main thread. Nothing touches the database
 * until the Observable is subscribed.
 */
package app.intimacy;

import com.evsato.lib_common.base.BaseApplication;
import com.evsato.lib_common.entity.IntimacyEntity;
import com.evsato.lib_common.manager.DbDatabase;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 亲密度功能数据拉取类
 */
public class IntimacyRepository {
    private IntimacyRepository() {
    }

    /**
     * Holder idiom: INSTANCE is created when getInstance first loads this class, and JVM class
     * initialization makes that happen once even across threads.
     */
    private abstract static class SingletonHolder {
        private static final IntimacyRepository INSTANCE = new IntimacyRepository();
    }

    public static IntimacyRepository getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Returns a raw Observable, so subscribers receive the DAO's insert result as an untyped item
     * and must cast it.
     */
    public Observable saveIntimacy(IntimacyEntity entity) {
        return Observable.create(e -> saveIntimacyToDb(entity, e))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable loadIntimacy(String userId, String friendId) {
        return Observable.create(e -> loadIntimacyFromDb(userId, friendId, e))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable updateIntimacy(IntimacyEntity entity) {
        return Observable.create(e -> updateIntimacyInDb(entity, e))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private static void saveIntimacyToDb(IntimacyEntity entity, ObservableEmitter observableEmitter) {
        // An exception thrown by the DAO inside Observable.create is passed to onError, so
        // onComplete is then not reached.
        observableEmitter.onNext(DbDatabase.getInstance(BaseApplication.getInstance()).intimacyDao().insert(entity));
        observableEmitter.onComplete();
    }

    private static void loadIntimacyFromDb(String userId, String friendId, ObservableEmitter observableEmitter) {
        IntimacyEntity stored = DbDatabase.getInstance(BaseApplication.getInstance()).intimacyDao().query(userId, friendId);
        // An Observable can't emit null: a pair with no row yet comes out as a new entity of that pair
        if (stored == null) {
            stored = new IntimacyEntity();
            stored.setUserId(userId);
            stored.setSelfId(friendId);
        }
        observableEmitter.onNext(stored);
        observableEmitter.onComplete();
    }

    private static void updateIntimacyInDb(IntimacyEntity entity, ObservableEmitter observableEmitter) {
        observableEmitter.onNext(DbDatabase.getInstance(BaseApplication.getInstance()).intimacyDao().update(entity));
        observableEmitter.onComplete();
    }
}
