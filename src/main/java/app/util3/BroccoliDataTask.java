/*
 * Runs the body of BroccoliDataProvider.getList for the dispatcher: invoke takes the class, the
 * boxed count and the Continuation from the array it receives, in that order, and passes them to
 * getListWithContinuation.
 */
package app.util3;

import aspect.joinpoint.Continuation;

import util.boxing.Invocation;
import util.boxing.PrimitiveBoxes;

public class BroccoliDataTask extends Invocation {

  public BroccoliDataTask(Object[] args) {
    super(args);
  }

  @Override public Object invoke(Object[] args) {
    // 使用构造时保存的参数
    Object[] savedArgs = args;
    return BroccoliDataProvider.getListWithContinuation((Class) savedArgs[0], PrimitiveBoxes.unbox(savedArgs[1]), (Continuation) savedArgs[2]);
  }
}
