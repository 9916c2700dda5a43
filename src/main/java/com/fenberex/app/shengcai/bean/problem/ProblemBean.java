/*
 * Envelope pairing a string error code with one ProblemInfo result. ProblemInfo has no toString,
 * so the RESULT part prints as a class name and hash.
 */
package com.fenberex.app.shengcai.bean.problem;

public class ProblemBean {
    private String ERRORCODE;

    private ProblemInfo RESULT;

    public void setERRORCODE(String ERRORCODE) {
        this.ERRORCODE = ERRORCODE;
    }

    public void setRESULT(ProblemInfo RESULT) {
        this.RESULT = RESULT;
    }

    public String getERRORCODE() {
        return ERRORCODE;
    }

    public ProblemInfo getRESULT() {
        return RESULT;
    }

    @Override
    public String toString() {
        return "ProblemBean{" +
                "ERRORCODE='" + ERRORCODE + '\'' +
                ", RESULT=" + RESULT +
                '}';
    }
}
