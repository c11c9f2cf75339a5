/*
 * Builds ViewModel instances, using either an Application stored at construction or one looked up
 * in the CreationExtras map under APPLICATION_KEY. Both create overloads end in
 * createWithApplication when an Application is available. That method calls the
 * one-Application-argument constructor for AndroidViewModel subclasses and CommonUtils.newInstance
 * for every other class.
 */
package unnamed;

import android.app.Application;

import java.lang.reflect.InvocationTargetException;

public final class AppViewModelFactory extends ContextFactory {
    public final Application application;
    /**
     * Key used to look up the Application in creationExtras.map when this factory holds no
     * Application of its own.
     */
    public static final ContextFactory APPLICATION_KEY = new ContextFactory((byte) 6);
    public static AppViewModelFactory instance;

    /**
     * Serves only factories built with a non-null Application; otherwise callers must use the
     * CreationExtras overload.
     */
    @Override
    public final ViewModel create(Class cls) {
        if (this.application != null) {
            return createWithApplication(cls, this.application);
        }
        throw new UnsupportedOperationException("AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");
    }

    public AppViewModelFactory(Application application) {
        super((byte) 7);
        this.application = application;
    }

    public final ViewModel createWithApplication(Class cls, Application application) {
        // AndroidViewModel subclasses need a public constructor taking exactly one Application;
        // any other class goes to CommonUtils.newInstance.
        if (AndroidViewModel.class.isAssignableFrom(cls)) {
            ViewModel viewModel;
            try {
                // Every reflective failure is reported through ErrorLog.fail with the class and
                // cause, and the method then returns null. The failures are a missing constructor,
                // no access, an abstract class, or the constructor throwing.
                viewModel = (ViewModel) cls.getConstructor(Application.class).newInstance(application);
            } catch (NoSuchMethodException e) {
                ErrorLog.fail("Cannot create an instance of ", cls, e);
                return null;
            } catch (IllegalAccessException e2) {
                ErrorLog.fail("Cannot create an instance of ", cls, e2);
                return null;
            } catch (InstantiationException e3) {
                ErrorLog.fail("Cannot create an instance of ", cls, e3);
                return null;
            } catch (InvocationTargetException e4) {
                ErrorLog.fail("Cannot create an instance of ", cls, e4);
                return null;
            }
            return viewModel;
        }
        return CommonUtils.newInstance(cls);
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras creationExtras) {
        // A stored Application takes priority, so the extras are not consulted at all in that
        // case.
        if (this.application != null) {
            return create(cls);
        }
        Application application = (Application) creationExtras.map.get(APPLICATION_KEY);
        if (application != null) {
            return createWithApplication(cls, application);
        }
        // With no Application anywhere, only plain classes can still be built; an AndroidViewModel
        // request is reported through Logger2.fail and yields null.
        if (AndroidViewModel.class.isAssignableFrom(cls)) {
            Logger2.fail("CreationExtras must have an application by `APPLICATION_KEY`");
            return null;
        }
        return CommonUtils.newInstance(cls);
    }
}
