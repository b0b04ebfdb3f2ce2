/*
 * Plain holder pairing resource type names with integer tag ids.
 */
package com.telrolin.lessonpre.model.bean

data class TagIdsInfo(var resource_type: Array<String>, var tag_ids: Array<Int>)
