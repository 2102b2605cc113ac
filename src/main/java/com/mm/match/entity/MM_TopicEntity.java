/*
 * A serializable type that has no fields and carries no data.
 */
package com.mm.match.entity;

import java.io.Serializable;

public class MM_TopicEntity implements Serializable {
}
