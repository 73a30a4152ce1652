package net.welrolor;

/**
 * 标签接口。
 *
 */
public interface Tagged {

}
