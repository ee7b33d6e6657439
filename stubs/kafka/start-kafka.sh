#!/usr/bin/env bash
# Stands in for the Kafka cluster that the registry's Kafka event sink (registry.events.kafka.*) sends to: the real
# Apache Kafka broker (org.apache.kafka:kafka_2.13, see pom.xml beside this script), fetched from Maven Central with
# Maven on first use and started in KRaft mode (broker and controller in one process, no ZooKeeper) on loopback.
# Usage: stubs/kafka/start-kafka.sh [port [controller-port]]   (defaults 9092 and port+1; runs in the foreground)
set -euo pipefail
here="$(cd "$(dirname "$0")" && pwd)"
port="${1:-9092}"
controller_port="${2:-$((port + 1))}"

cp_file="$here/target/classpath.txt"
if [ ! -s "$cp_file" ]; then
    fetch=(mvn -B -q -f "$here/pom.xml" dependency:build-classpath -Dmdep.outputFile="$cp_file")
    "${fetch[@]}" -o >/dev/null 2>&1 || "${fetch[@]}" >&2
fi

data="${TMPDIR:-/tmp}/registry-kafka-$port"
rm -rf "$data" && mkdir -p "$data"
cat > "$data/server.properties" <<PROPS
process.roles=broker,controller
node.id=1
controller.quorum.voters=1@127.0.0.1:$controller_port
listeners=PLAINTEXT://127.0.0.1:$port,CONTROLLER://127.0.0.1:$controller_port
advertised.listeners=PLAINTEXT://127.0.0.1:$port
controller.listener.names=CONTROLLER
listener.security.protocol.map=PLAINTEXT:PLAINTEXT,CONTROLLER:PLAINTEXT
inter.broker.listener.name=PLAINTEXT
log.dirs=$data/logs
num.partitions=1
auto.create.topics.enable=true
offsets.topic.replication.factor=1
transaction.state.log.replication.factor=1
transaction.state.log.min.isr=1
group.initial.rebalance.delay.ms=0
PROPS

cp="$(cat "$cp_file")"
java -cp "$cp" kafka.tools.StorageTool format -t MkU3OEVBNTcwNTJENDM2Qk -c "$data/server.properties" >&2
echo "Kafka broker starting on 127.0.0.1:$port" >&2
exec java -Xmx256m -cp "$cp" kafka.Kafka "$data/server.properties"
