/*
 * Converts a RelayDelayList into a NotificationFeedStyle protobuf message. The message takes the
 * list's primary id, then one EventProcessor per task, added in list order. Each EventProcessor
 * carries the handler's name, the client, the level and the delay. An empty task list yields a
 * message holding only the primary id.
 */
package app.proto;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

import db.DmClient;
import db.EventProcessor;
import db.LevelKind;
import db.NotificationFeedStyle;
import db.RelayDelayList;
import db.RelayDelayTask;

import java.nio.charset.Charset;
import java.util.List;

/**
 * Builds a NotificationFeedStyle message from the entries of a RelayDelayList.
 */
public abstract class ProtoMapper {

    public static final int DEFAULT_VERSION = 0;

    static {
        // Resolves the UTF-8 charset when the class is loaded.
        Charset.forName("UTF-8");
    }

    public static NotificationFeedStyle buildProto(RelayDelayList tasks) {
        GeneratedMessageLite.Builder builder = NotificationFeedStyle.newBuilder();
        builder.e();
        NotificationFeedStyle.setPrimaryId((NotificationFeedStyle) builder.b, tasks.getPrimaryId());

        for (RelayDelayTask task : (List<RelayDelayTask>) tasks.getTaskList()) {
            GeneratedMessageLite.Builder eventBuilder = EventProcessor.newBuilder();
            // Only the handler's name goes into the message, not the handler object.
            String handler = task.getHandler().getName();
            eventBuilder.e();
            EventProcessor.setHandler((EventProcessor) eventBuilder.b, handler);

            DmClient client = task.getClient();
            eventBuilder.e();
            EventProcessor.setClient((EventProcessor) eventBuilder.b, client);

            LevelKind level = task.getLevel();
            eventBuilder.e();
            EventProcessor.setLevel((EventProcessor) eventBuilder.b, level);

            int delay = task.getDelay();
            eventBuilder.e();
            EventProcessor.setDelay((EventProcessor) eventBuilder.b, delay);

            // This task's message is built and appended to the parent before the next task starts.
            EventProcessor eventProcessor = (EventProcessor) eventBuilder.b();
            builder.e();
            NotificationFeedStyle.addEventProcessor((NotificationFeedStyle) builder.b, eventProcessor);
        }
        return (NotificationFeedStyle) builder.b();
    }
}
