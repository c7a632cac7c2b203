// Stand-in for androidx.lifecycle.ViewModelProvider: gets a store's ViewModel by class, making it with a factory when absent.
package androidx.lifecycle;

import android.app.Application;

import java.lang.reflect.InvocationTargetException;
import java.util.Map;

public final class ViewModelProvider {
    public static final String DEFAULT_KEY = "androidx.lifecycle.ViewModelProvider.DefaultKey";
    /** The creation-extras key under which the Application is handed to factories. */
    public static final String APPLICATION_KEY = "androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY";

    /** Makes a ViewModel of a class, with the creation extras of its owner. */
    public interface Factory {
        <T extends ViewModel> T create(Class<T> modelClass, Map<String, Object> extras);
    }

    /**
     * The default factory: an AndroidViewModel through its (Application) constructor, any other
     * ViewModel through its no-argument constructor.
     */
    public static final Factory ANDROID_FACTORY = new Factory() {
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass, Map<String, Object> extras) {
            try {
                Object application = extras.get(APPLICATION_KEY);
                if (application != null && AndroidViewModel.class.isAssignableFrom(modelClass)) {
                    return modelClass.getConstructor(Application.class).newInstance(application);
                }
                return modelClass.getConstructor().newInstance();
            } catch (NoSuchMethodException | InstantiationException | IllegalAccessException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e.getCause());
            }
        }
    };

    private final ViewModelStore store;
    private final Factory factory;
    private final Map<String, Object> extras;

    public ViewModelProvider(ViewModelStore store, Factory factory, Map<String, Object> extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    public <T extends ViewModel> T get(Class<T> modelClass) {
        String name = modelClass.getCanonicalName();
        if (name == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String key = DEFAULT_KEY + ":" + name;
        ViewModel existing = store.get(key);
        if (modelClass.isInstance(existing)) {
            return modelClass.cast(existing);
        }
        T created = factory.create(modelClass, extras);
        store.put(key, created);
        return created;
    }
}
