/*
 * Stand-in for the Sinovoice hcicloud SDK's TtsSynthResult (see ITtsSynthCallback): the result of
 * a synthesis, handed to the callback.
 */
package com.sinovoice.hcicloudsdk.common.tts;

public class TtsSynthResult {
}
