// Stand-in for the Calldorado caller-ID SDK's ad waterfall graph (not served by any registry): passed through only.
package com.calldorado.ad;

public class DAG {
}
