/* Stand-in for Umeng's update answer; the stand-in agent never reports an update, so it is empty. */
package com.umeng.update;

public class UpdateResponse {
}
