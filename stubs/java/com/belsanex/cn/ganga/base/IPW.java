// Stand-in for the SDK aggregator's byte writer (the real aggregator can't be had here).
package com.belsanex.cn.ganga.base;

import java.io.ByteArrayOutputStream;

public class IPW extends ByteArrayOutputStream {
}
