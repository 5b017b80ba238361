package com.taobao.pandora.pandolet.domain;

/** The interface that a pandolet class implements. */
public interface Pandolet {
}
