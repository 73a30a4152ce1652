package app.util3;

import com.xuexiang.xaop.annotation.MemoryCache;

import aspect.dispatch.Dispatcher;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import aspect.AspectFactory;

import core.Attachable;
import aspect.joinpoint.Continuation;

import util.boxing.PrimitiveBoxes;

/**
 * Desc  ：数据提供类
 */
public class BroccoliDataProvider {
  public static Continuation.StaticPart staticPart = null;
  public static Annotation cachedAnnotation;

  static {
    // Built once at class load, so every join point created in getList shares it.
    initStaticPart();
  }

  /**
   * 创建一个 T的实例对象
   *
   * @param tClass T 的Class对象，用户动态创建T
   * @param <T> 对象类型
   * @return 返回Class指定类型的对象者
   */
  public static <T> T createInstance(Class<T> tClass) {
    // Returns null instead of throwing when the class is abstract or its no-arg constructor is
    // inaccessible.
    T t = null;
    try {
      t = tClass.newInstance();
    } catch (InstantiationException | IllegalAccessException e) {
      e.printStackTrace();
    }
    return t;
  }

  public static void initStaticPart() {
    AspectFactory aspectFactory = new AspectFactory("BroccoliDataProvider.java", BroccoliDataProvider.class);
    staticPart = aspectFactory.makeStaticPart("method-execution", aspectFactory.makeMethodSignature("9", "getList", "com.dordadex.match2022.utils.BroccoliDataProvider", "java.lang.Class:int", "cls:count", "", "java.util.List"), 22);
  }

  /**
   * 获取Broccoli 的 Data
   * 方法名需与反射查找注解时使用的名称一致
   *
   * @param cls Data的class
   * @param count 数量
   * @param <T> data类型
   * @return 返回类型正确的Data list集合
   */
  @MemoryCache
  public static <T> List<T> getList(Class<T> cls, int count) {
    // Every call goes through the dispatcher with this method's @MemoryCache. The task then calls
    // getListWithContinuation with the same class and count.
    try {
      Continuation joinPoint = AspectFactory.makeJoinPoint(staticPart, null, null, cls, PrimitiveBoxes.box(count));
      Dispatcher dispatcher = Dispatcher.getInstance();
      Object[] args = {cls, PrimitiveBoxes.box(count), joinPoint};
      Attachable call = new BroccoliDataTask(args).attach(65536);
      Annotation annotation = cachedAnnotation;
      // The lookup runs once and is kept in a static field. The parameter types Class and int must
      // also match the declaration, or NoSuchMethodException is rethrown.
      if (annotation == null) {
        annotation = BroccoliDataProvider.class.getDeclaredMethod("getList", Class.class, Integer.TYPE).getAnnotation(MemoryCache.class);
        cachedAnnotation = annotation;
      }
      return (List) dispatcher.dispatch(call, (MemoryCache) annotation);
    } catch (Throwable th) {
      // Rethrows the original throwable unwrapped, checked exceptions included.
      throw rethrow(th);
    }
  }

  public static final List getListWithContinuation(Class cls, int i2, Continuation $completion) {
    // A count of zero or less gives an empty list. Elements are null where createInstance failed.
    // The continuation is not used.
    ArrayList data = new ArrayList();
    for (int j = 0; j < i2; j++) {
      data.add(createInstance(cls));
    }
    return data;
  }

  // 不经声明地重新抛出受检异常
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
