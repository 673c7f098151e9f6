/*
 * Loads a configuration resource once, checks its leading 32-bit header value, and exposes the
 * appId and channel strings it carries through a lazily created singleton. It also holds the
 * current RoleInfo in a static field that ExtendImpl sets and ChargerImpl reads.
 */
package com.belsanex.cn.ganga.lehihisy.config;

import com.belsanex.cn.ganga.base.IBH;
import com.belsanex.cn.ganga.base.IPR;
import com.belsanex.cn.ganga.base.IPW;
import com.belsanex.cn.ganga.base.IR;

import java.io.InputStream;

public class AppConfig {
	private static AppConfig instance; 
	 
	public static AppConfig getInstance() {  
		if(instance==null) { 
	        try {	            	
	             	// The instance is stored before parsing, so if reading or the header check
	             	// fails, later calls return this same object with whatever fields were read
	             	// ("" by default) and never retry.
	             	instance = new AppConfig();
	             	
	    			// read the config resource and decode it.
					IPR ipr; 
					{ 
						ipr = new IPR(IBH.decodeXorVB1(readConfigFile().toByteArray(),7));
						// Any other header value throws, and the catch below only prints a stack
						// trace.
						if(ipr.readI32() != -1995896575/*0x89090901*/)
							throw new Exception();
					} 
					instance.appId   = ipr.readUTF8AsStringWithLength(2);  // read AppId
					instance.channel = ipr.readUTF8AsStringWithLength(2);  // read channel
					
					// trailing field, read and discarded
					ipr.readI32();
		        
	        } catch(Throwable ignore) { new Exception("don't find the necessary configuration file").printStackTrace();}
	    }
		return instance;
	} 
	
	private static IPW readConfigFile() {
		InputStream inputStream = null;
		try {
			IPW buffer = new IPW();
			inputStream = AppConfig.class.getResourceAsStream(IR.Base()+new String(Placeholders.configFileName));
			byte[] buf = new byte[1024];
			int read=0;
			while(0<=(read=inputStream.read(buf,0,buf.length)))
				buffer.write(buf, 0, read);
			return buffer;
		} catch (Throwable ignore) {
		} finally {
			if(inputStream!=null)
				try{inputStream.close();}catch(Throwable ignored){}
		}
		return null;
	}
	
	private static RoleInfo roleInfo = null;
	
	public static void setRoleInfo(RoleInfo roleInfo) {
		AppConfig.roleInfo = roleInfo;
	}
	public static RoleInfo getRoleInfo() {
		return roleInfo;
	}
					
	public String appId = "";
	
	public String channel = "";
}
