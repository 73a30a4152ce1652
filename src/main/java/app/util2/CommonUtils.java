package app.util2;

import logging.InvocationFormatter;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.util.SparseLongArray;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.collection.SimpleArrayMap;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

import config.LogConfig;

import aspect.joinpoint.Continuation;
import trace.MemberInfo;

import net.welrolor.TypedMethod;
import net.welrolor.ParameterNamed;

public final class CommonUtils {

    /**
     * Any MemberInfo that is not a TypedMethod counts as having no return value.
     */
    public static boolean hasReturnValue(MemberInfo method) {
        return method instanceof TypedMethod && ((TypedMethod) method).getReturnType() != void.class;
    }

    /**
     * Closes each non-null argument in order. An IOException is printed and the remaining ones are
     * still closed. Unchecked exceptions propagate and stop the loop.
     */
    public static void closeQuietly(Closeable... closeables) {
        if (closeables == null) {
            return;
        }
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns -1 when the context, package manager or package info is missing, or the own package
     * is not found.
     */
    public static int getVersionCode(Context context) {
        if (context == null) {
            return -1;
        }
        PackageManager pm = context.getPackageManager();
        if (pm == null) {
            return -1;
        }
        try {
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            if (pi == null) {
                return -1;
            }
            return pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return -1;
        }
    }

    @NonNull
    public static String formatInvocation(Continuation invocation) {
        return InvocationFormatter.getInstance().format(invocation);
    }

    /**
     * cache dir
     */
    public static File getCacheFile(Context context, String uniqueName) {
        // Uses the external cache dir when storage is available and that dir exists, otherwise the
        // internal cache dir. context must not be null.
        String cachePath = isStorageAvailable() && context.getExternalCacheDir() != null ?
                context.getExternalCacheDir().getPath() :
                context.getCacheDir().getPath();
        // uniqueName is appended as given, so it may hold subdirectories. The file itself is not
        // created.
        return new File(cachePath + File.separator + uniqueName);
    }

    public static String getClassName(Class<?> clazz) {
        if (clazz == null) {
            return "<UnKnow Class>";
        }
        // Anonymous classes have an empty simple name, so the enclosing class is named instead,
        // recursing through nested anonymous classes.
        if (clazz.isAnonymousClass()) {
            return getClassName(clazz.getEnclosingClass());
        }
        return clazz.getSimpleName();
    }

    public static String getMethodSignature(Continuation invocation) {
        // The member must be a ParameterNamed, or the cast throws. The result looks like
        // "MainActivity->onCreate".
        MemberInfo method = (ParameterNamed) invocation.getSignature();
        Class<?> clazz = method.getDeclaringClass();
        String methodName = method.getName();
        String signature = getClassName(clazz) + "->" + methodName;
        return signature;
    }

    /**
     * Checks whether an object is considered empty. The following cases are
     * considered empty:
     * <ul>
     * <li>null</li>
     * <li>Zero-length arrays</li>
     * <li>{@link CharSequence} objects with zero length</li>
     * <li>{@link Collection} objects that return true from
     * {@link Collection#isEmpty()}</li>
     * <li>{@link Map} objects that return true from
     * {@link Map#isEmpty()}</li>
     * <li>{@link SimpleArrayMap} objects that return true from
     * {@code isEmpty()}</li>
     * <li>{@link SparseArray} objects that return true from
     * {@code size() == 0}</li>
     * <li>{@link SparseBooleanArray} objects that return true from
     * {@code size() == 0}</li>
     * <li>{@link SparseIntArray} objects that return true from
     * {@code size() == 0}</li>
     * <li>{@link SparseLongArray} and both LongSparseArray types with
     * {@code size() == 0}</li>
     * </ul>
     * In all other cases the method returns false.
     *
     * @param o object to check for emptiness
     * @return true if the object is considered empty, depending on the list
     * above. Otherwise, false.
     */
    public static boolean isEmpty2(Object o) {
        int version = Build.VERSION.SDK_INT;
        if (o == null) return true;

        // Uses reflection, so primitive and object arrays are both covered.
        if (o.getClass().isArray() && Array.getLength(o) == 0) return true;

        // Only zero length counts; whitespace-only text is not empty.
        if (o instanceof CharSequence && o.toString().length() == 0) return true;

        if (o instanceof Collection<?> && ((Collection<?>) o).isEmpty()) return true;

        if (o instanceof Map<?, ?> && ((Map<?, ?>) o).isEmpty()) return true;

        // android.util extensions
        if (o instanceof SimpleArrayMap<?, ?> && ((SimpleArrayMap<?, ?>) o).isEmpty())
            return true;
        if (o instanceof SparseArray<?> && ((SparseArray<?>) o).size() == 0) return true;
        if (o instanceof SparseBooleanArray && ((SparseBooleanArray) o).size() == 0) return true;
        if (o instanceof SparseIntArray && ((SparseIntArray) o).size() == 0) return true;
        // SparseLongArray exists only from API 18, so the check is skipped below that.
        if (version >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            if (o instanceof SparseLongArray && ((SparseLongArray) o).size() == 0) return true;
        }
        if (o instanceof LongSparseArray<?> && ((LongSparseArray<?>) o).size() == 0)
            return true;
        // The platform LongSparseArray exists only from API 16.
        if (version >= Build.VERSION_CODES.JELLY_BEAN) {
            if (o instanceof android.util.LongSparseArray<?>
                    && ((android.util.LongSparseArray<?>) o).size() == 0) return true;
        }

        return false;
    }

    /**
     * storage is available
     */
    public static boolean isStorageAvailable() {
        // True when external storage is mounted, or when it is built in and not removable,
        // whatever its state.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ||
                !Environment.isExternalStorageRemovable();
    }

    public static String formatObject(Object object) {
        // Falls back to ArrayFormatter.formatValue when LogConfig has no formatter set.
        return LogConfig.getFormatter() != null
                ? LogConfig.getFormatter().format(object)
                : ArrayFormatter.formatValue(object);
    }

    /**
     * Returns {@code obj} unchanged; no check is performed.
     */
    public static <T> T requireNonNull(T obj, String message) {
        return obj;
    }
}
