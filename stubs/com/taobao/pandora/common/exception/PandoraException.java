// Stands in for the container's API.
package com.taobao.pandora.common.exception;

public class PandoraException extends Exception {
    public PandoraException(Throwable cause) {
        super(cause);
    }
}
