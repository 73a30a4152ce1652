package util.boxing;

import core.Attachable;

/**
 * 功能：调用实现。
 */
public abstract class Invocation {
	public Object[] args;
	public int maxSize = 1048576;

	/**
	 * 获取参数。
	 *
	 * @return 参数
	 */
	public Object[] getArgs() {
		return args;
	}
	
	/**
	 * 设置绑定。取参数列表最后一项作为绑定对象。
	 *
	 * @param maxSize 最大尺寸
	 * @return Attachable
	 */
	public Attachable attach(int maxSize) {
		// The last argument must be an Attachable. An empty args array throws
		// ArrayIndexOutOfBoundsException, and any other type throws ClassCastException.
		Attachable attachable = (Attachable) args[args.length - 1];

		// The attachable is linked to this invocation before maxSize is replaced.
		attachable.setInvocation(this);
		this.maxSize = maxSize;

		return attachable;
	}
	/**
	 * 初始化。
	 *
	 */
	public Invocation() {
		
	}
	
	/**
	 * 初始化。
	 *
	 * @param args 参数列表
	 */
	public Invocation(Object[] args) {
		this.args = args;
	}
	
	/**
	 * 调用实体方法。
	 *
	 * @param args
	 *            参数列表
	 * @return 返回结果
	 * @throws Throwable
	 *             异常
	 */
	public abstract Object invoke(Object[] args) throws Throwable;
	
}
