package io.torridex.registry.utils.kafka;

import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.apache.kafka.clients.producer.RecordMetadata;
import org.apache.kafka.common.serialization.Serializer;

import java.util.Properties;
import java.util.concurrent.CompletableFuture;

/**
 * The registry's view of a Kafka producer: sends a record and completes when the broker has acknowledged it.
 */
public interface ProducerActions<K, V> extends AutoCloseable {

    /**
     * Sends the record.
     * @return completes with the record's place in the topic, or exceptionally when it was not sent
     */
    CompletableFuture<RecordMetadata> apply(ProducerRecord<K, V> record);

    /**
     * Closes the producer, sending what it still holds.
     */
    @Override
    void close();

    /**
     * @return actions over a new {@link KafkaProducer} with the given settings and serializers
     */
    static <K, V> ProducerActions<K, V> create(Properties config, Serializer<K> keySerializer, Serializer<V> valueSerializer) {
        KafkaProducer<K, V> producer = new KafkaProducer<>(config, keySerializer, valueSerializer);
        return new ProducerActions<K, V>() {
            @Override
            public CompletableFuture<RecordMetadata> apply(ProducerRecord<K, V> record) {
                CompletableFuture<RecordMetadata> result = new CompletableFuture<>();
                producer.send(record, (metadata, e) -> {
                    if (e == null) {
                        result.complete(metadata);
                    } else {
                        result.completeExceptionally(e);
                    }
                });
                return result;
            }

            @Override
            public void close() {
                producer.close();
            }
        };
    }
}
