/*
 * Converts between int and Object: unbox accepts any Number, maps null to 0 and throws
 * ClassCastException for other types.
 */
package util.boxing;

/**
 * 基本类型装箱。
 *
 */
public final class PrimitiveBoxes {
	
	public static Object box(int i) {
		return new Integer(i);
	}

	public static int unbox(Object o) {
		if (o == null) {
			return 0;
		}
		if (o instanceof Number) {
			return ((Number) o).intValue();
		}
		throw new ClassCastException(o.getClass().getName()+" can not be converted to int");
	}
	
}
