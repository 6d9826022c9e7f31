package app.core;

/** 
 * Any object that can expose its raw byte contents. 
 */
public interface ByteProvider
{
	byte [] toBytes();
}
