package com.normenia.student;

/**
 * A group (parent) row of an expandable list. ProjectWorkActivity declares a list of them but
 * never fills or reads it, so the type carries no members.
 */
public class ExpLvParent {
}
