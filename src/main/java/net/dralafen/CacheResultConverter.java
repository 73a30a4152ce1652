/*
 * Declares a Converter from Object to CacheResult<Object> without adding any members.
 */
package net.dralafen;

import com.xuexiang.xhttp2.cache.model.CacheResult;

import reactive.Converter;

public class CacheResultConverter implements Converter<Object, CacheResult<Object>> {

}
