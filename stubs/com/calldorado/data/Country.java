// Stand-in for the Calldorado caller-ID SDK's country (not served by any registry).
package com.calldorado.data;

public class Country {
}
