package com.ml.android.module.bean.home;

/**
 * The answer of app/activity/getActivity: the running activity under "entity", null when there is
 * none.
 */
public class EntityActivity {
    private Entity entity;

    public Entity getEntity() {
        return entity;
    }

    public void setEntity(Entity entity) {
        this.entity = entity;
    }

    /** The activity: id, name and its picture. */
    public static class Entity {
        private long id;
        private String name;
        private String picUrl;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPicUrl() {
            return picUrl;
        }
    }
}
