// Stand-in for Minecraft's BlockTags (intermediary class_3481): the tags the raiders' block sounds test.
package net.minecraft;

/**
 * Every tag here starts empty, so method_15141 gives false until code adds to its values set;
 * Minecraft fills block tags from data packs.
 */
public class class_3481 {
    public static final class_3494<class_2248> field_15462 = new class_3494<>();
    public static final class_3494<class_2248> field_15465 = new class_3494<>();
    public static final class_3494<class_2248> field_15466 = new class_3494<>();
    public static final class_3494<class_2248> field_15467 = new class_3494<>();
    public static final class_3494<class_2248> field_15468 = new class_3494<>();
    public static final class_3494<class_2248> field_15471 = new class_3494<>();
    public static final class_3494<class_2248> field_15475 = new class_3494<>();
    public static final class_3494<class_2248> field_15480 = new class_3494<>();
    public static final class_3494<class_2248> field_15481 = new class_3494<>();
    public static final class_3494<class_2248> field_15483 = new class_3494<>();
    public static final class_3494<class_2248> field_15491 = new class_3494<>();
    public static final class_3494<class_2248> field_15494 = new class_3494<>();
    public static final class_3494<class_2248> field_15502 = new class_3494<>();
    public static final class_3494<class_2248> field_15503 = new class_3494<>();
    public static final class_3494<class_2248> field_16443 = new class_3494<>();
    public static final class_3494<class_2248> field_17619 = new class_3494<>();
    public static final class_3494<class_2248> field_20338 = new class_3494<>();
    public static final class_3494<class_2248> field_20339 = new class_3494<>();
    public static final class_3494<class_2248> field_20341 = new class_3494<>();
    public static final class_3494<class_2248> field_21953 = new class_3494<>();
    public static final class_3494<class_2248> field_21954 = new class_3494<>();
    public static final class_3494<class_2248> field_21955 = new class_3494<>();
    public static final class_3494<class_2248> field_21956 = new class_3494<>();
    public static final class_3494<class_2248> field_24077 = new class_3494<>();
}
